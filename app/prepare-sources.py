#!/usr/bin/env python3
"""Links every source file under SRC into OUT, but for those that the keep-out list names.

usage: prepare-sources.py SRC KEEP_OUT_LIST OUT [CLASSES]
CLASSES, when given, is emptied: classes left from an earlier build must not stand in for files kept out now.
The list holds one path a line (relative to the repository root, e.g. src/main/java/a/B.java),
then a short reason; blank lines and lines starting with # are skipped.
"""
import os
import shutil
import sys


def main(src, keep_out, out, classes=None):
    root = os.path.dirname(os.path.abspath(keep_out))
    out_files = set()
    with open(keep_out, encoding="utf-8") as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith("#"):
                out_files.add(os.path.normpath(os.path.join(root, line.split()[0])))
    shutil.rmtree(out, ignore_errors=True)
    if classes:
        shutil.rmtree(classes, ignore_errors=True)
    linked = 0
    for d, _, files in os.walk(src):
        for name in files:
            path = os.path.normpath(os.path.abspath(os.path.join(d, name)))
            if not name.endswith((".java", ".kt")) or path in out_files:
                continue
            target = os.path.join(out, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            os.symlink(path, target)
            linked += 1
    print(f"prepare-sources: {linked} files linked, {len(out_files)} kept out")


if __name__ == "__main__":
    main(*sys.argv[1:5])
