"""Writes the R classes that the build needs besides the app's own R (made by aapt).

- each library (AAR) gets an R of its own package with just the symbols of its R.txt,
  their values taken from the app's final R.txt;
- each package that the code reads an R from (build/r-packages.txt) and each holder class
  that is R under another name (build/r-holders.txt) extends the app's R.
Usage: python3 build/rclasses.py <target dir> <base dir>
"""
import os
import re
import sys

target, base = sys.argv[1], sys.argv[2]
gen = os.path.join(target, 'generated-sources', 'r')
app_package = 'com.drama.lovebrush'

final = {}
with open(os.path.join(target, 'rtxt', 'R.txt')) as f:
    for line in f:
        parts = line.split(' ', 3)
        if len(parts) == 4:
            final[(parts[1], parts[2])] = (parts[0], parts[3].strip())


def write(package, name, body):
    path = os.path.join(gen, *package.split('.'), name + '.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as out:
        out.write('package %s;\n\n%s' % (package, body))


def library_r(package, rtxt):
    types = {}
    with open(rtxt) as f:
        for line in f:
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in final:
                types.setdefault(parts[1], set()).add(parts[2])
    lines = ['public final class R {']
    for kind in sorted(types):
        lines.append('    public static final class %s {' % kind)
        for name in sorted(types[kind]):
            jtype, value = final[(kind, name)]
            lines.append('        public static %s %s = %s;' % (
                'final int' if jtype == 'int' else 'final int[]', name, value))
        lines.append('    }')
    lines.append('}')
    write(package, 'R', '\n'.join(lines) + '\n')


libraries = set()
aar_root = os.path.join(target, 'aar')
for entry in sorted(os.listdir(aar_root)):
    folder = os.path.join(aar_root, entry)
    manifest = os.path.join(folder, 'AndroidManifest.xml')
    rtxt = os.path.join(folder, 'R.txt')
    if not os.path.exists(manifest) or not os.path.exists(rtxt):
        continue
    match = re.search(r'package="([^"]+)"', open(manifest).read())
    if match and match.group(1) != app_package and match.group(1) not in libraries:
        libraries.add(match.group(1))
        library_r(match.group(1), rtxt)


def names(listing):
    with open(os.path.join(base, 'build', listing)) as f:
        return [l.strip() for l in f if l.strip() and not l.startswith('#')]


for package in names('r-packages.txt'):
    write(package, 'R', 'public final class R extends %s.R {\n}\n' % app_package)
for holder in names('r-holders.txt'):
    package, cls = holder.rsplit('.', 1)
    write(package, cls, 'public final class %s extends %s.R {\n}\n' % (cls, app_package))
